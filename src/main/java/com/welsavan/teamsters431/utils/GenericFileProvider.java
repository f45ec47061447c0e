/*
 * Subclass of the support FileProvider that adds nothing, giving the app its own provider class.
 */
package com.welsavan.teamsters431.utils;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
