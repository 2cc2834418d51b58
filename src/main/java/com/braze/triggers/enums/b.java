package com.braze.triggers.enums;

/**
 * What a remote asset of an in-app message is (RemotePath's type): a zip of files, an image, or
 * a single file. The served SDK keeps the same three kinds.
 */
public enum b {
    ZIP,
    IMAGE,
    FILE
}
