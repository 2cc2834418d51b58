package com.braze.models.dust

/** A content card of a type this SDK does not know. */
class UnknownCard : DustCard
