package com.braze.models.dust

/** A content card of type "ccr". */
class CcrCard : DustCard
