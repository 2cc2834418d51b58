package com.braze.models.dust;

/** A dust message: what the dust message manager (com.braze.managers.y) ingests. */
public interface e {
}
