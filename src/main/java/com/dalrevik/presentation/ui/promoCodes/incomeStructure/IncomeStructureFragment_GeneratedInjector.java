/*
 * Declares injectIncomeStructureFragment, which supplies an IncomeStructureFragment with its
 * injected dependencies.
 */
package com.dalrevik.presentation.ui.promoCodes.incomeStructure;

public interface IncomeStructureFragment_GeneratedInjector {
  void injectIncomeStructureFragment(IncomeStructureFragment incomeStructureFragment);
}
