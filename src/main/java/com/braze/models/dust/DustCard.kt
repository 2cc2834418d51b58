package com.braze.models.dust

/** A content card parsed from its JSON by CardParser. */
interface DustCard
