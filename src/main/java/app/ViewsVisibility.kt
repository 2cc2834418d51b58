/*
 * Immutable record that carries one entry's settings, times, counts and display values as a single
 * value; only hash is derived from the other fields.
 */
package app

import o.ValuePair

class ViewsVisibility(
    val focus: EntryKind,
    val tag: String?,
    val subtitle: String?,
    val payload: Any?,
    val extra: Any?,
    val data: Any?,
    val timeout: Long,
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val delay: Long,
    val interval: Long,
    val maxCount: Long?,
    val minCount: Long?,
    val enabled: Boolean,
    val priority: Int,
    val level: Int,
    val error: Throwable?,
    val icon: EntryIcon,
    val createdAt: Long,
    val updatedAt: Long,
    val state: EntryState?,
    val reader: EntrySource.Reader?,
    val url: String?,
    val host: String?,
    val tags: Array<String>?,
    val body: String?,
    val caption: String?,
    val action: String?,
    val source: String?,
    val count: Long?,
    val channel: String?,
    val entries: List<ValuePair<String, Long>>,
    val visible: Boolean,
    val key: String?,
    val value: String?,
    val minValue: Int?,
    val maxValue: Int?) {

    /**
     * A null tag gives 0, so all untagged records share one hash, and two records with equal tags
     * get the same hash whatever their other fields hold.
     */
    val hash = tag?.hashCode() ?: 0

    companion object
}
