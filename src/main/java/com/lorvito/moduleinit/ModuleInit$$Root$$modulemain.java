/*
 * Appends a single application class name, for the main module, to the caller's list and leaves
 * everything else untouched.
 */
package com.lorvito.moduleinit;

import com.lorvito.library.config.ModuleApplicationRoot;

import java.util.List;

public class ModuleInit$$Root$$modulemain implements ModuleApplicationRoot {
  @Override
  public void loadInto(List<String> applicationList) {
    applicationList.add("com.lorvito.main.config.MainModuleApplication");
  }
}
