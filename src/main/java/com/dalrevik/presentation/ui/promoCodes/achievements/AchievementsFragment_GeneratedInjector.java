/*
 * Declares injectAchievementsFragment, which supplies an AchievementsFragment with its injected
 * dependencies.
 */
package com.dalrevik.presentation.ui.promoCodes.achievements;

public interface AchievementsFragment_GeneratedInjector {
  void injectAchievementsFragment(AchievementsFragment achievementsFragment);
}
