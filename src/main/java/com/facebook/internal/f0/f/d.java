/*
 * Accepts only file names made of error_log_, one or more digits and .json; the directory is
 * ignored.
 */
package com.facebook.internal.f0.f;

import java.io.File;
import java.io.FilenameFilter;

public final class d implements FilenameFilter {
   @Override
   public boolean accept(File file, String name) {
      // Accepts names such as "error_log_123.json".
      return name.matches(String.format("^%s[0-9]+\\.json$", "error_log_"));
   }
}
