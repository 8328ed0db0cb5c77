/*
 * Declares one entry point that injects dependencies into a PersonalStatisticsFragment.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics;

public interface PersonalStatisticsFragment_GeneratedInjector {
  void injectPersonalStatisticsFragment(PersonalStatisticsFragment personalStatisticsFragment);
}
