/*
 * Adds no behaviour to FileProvider; all file sharing comes from its superclass.
 */
package com.lansarex.petmoudle;

import androidx.core.content.FileProvider;

public class PetProvider extends FileProvider {
    public PetProvider() {

    }
}
