package ru.alneria.sdk.directory

/**
 * Models information about the trade license of the organization.
 */
data class TradeLicense(

	/**
	 * The type of the license.
	 */
	val type: String,

	/**
	 * Unique number to identify an organization in the register.
	 */
	val license: String,

	/**
	 * Organization's legal form.
	 */
	val legalForm: String,

	/**
	 * Details regarding the registration and activity period of the organization.
	 * For example, a residence permit for illegal emigrants or information about the
	 * expiry date of their activities in a particular country.
	 */
	val endDate: String

) {
	/**
	 * endDate is kept as a String and is never parsed as a date.
	 */
	companion object
}
