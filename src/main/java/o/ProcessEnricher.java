/*
 * One overload per kind: each takes the item and its context and returns the enriched item.
 */
package o;

/** Adds data to an error event or a transaction before it is sent. */
public interface ProcessEnricher {
    ItemFolder enrich(ItemFolder event, EnrichContext context);

    io.sentry.protocol.access001 enrich(io.sentry.protocol.access001 transaction, EnrichContext context);
}
