/*
 * Injection qualifier whose runtime retention keeps it readable through reflection.
 */
package com.dalrevik.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
