package com.alnolin.ixvedex;

import androidx.core.content.FileProvider;

/**
 * Adds no members; all behaviour comes from FileProvider unchanged.
 */
public class GenericFileProvider extends FileProvider {
}
