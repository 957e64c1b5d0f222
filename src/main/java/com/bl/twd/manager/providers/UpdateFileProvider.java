/*
 * Extends androidx FileProvider without overriding anything, so it behaves exactly as
 * FileProvider.
 */
package com.bl.twd.manager.providers;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
