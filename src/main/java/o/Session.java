/*
 * Declares a session that reports whether it is active and yields a result, and nests Record, a
 * mutable holder bound to one fixed owner. A Record keeps a list of name and time pairs, an active
 * flag, start and end times, and several optional text and number fields that stay null until set.
 * Of these, the active flag and the start and end times are set through setters, and the entries
 * list is filled through the reference that getEntries returns. reset returns every field except
 * the owner to its starting state, so one Record can be reused for the same owner.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public interface Session extends Subscribable {
  boolean isActive();

  SessionResult getResult();

  /** The session record: an owner with entries, times and text fields, and its reset. */
  final class Record {
      /**
       * Final and cleared in place by reset, so the list object never changes for the life of the
       * record.
       */
      private final List<ValuePair<String, Long>> entries = new ArrayList();
      private boolean active;
      private String author;
      private String category;
      private String content;
      private Integer count;
      private Long endTime;
      private String label;
      private final SessionOwner owner;
      private Integer priority;
      private String source;
      private Long startTime;
      private String subtitle;
      private String title;
      private String[] tags;
      private Long timestamp;
      private String url;

      /**
       * The owner is checked to be non-null here and is never reassigned afterwards.
       */
      public Record(SessionOwner owner) {
          ParameterChecks.checkNotNull(owner, "");
          this.owner = owner;
      }

      public final SessionOwner getOwner() {
          return this.owner;
      }

      /**
       * Returns the live list, not a copy, so entries added through it belong to the record and
       * are removed by reset.
       */
      public final List<ValuePair<String, Long>> getEntries() {
          return this.entries;
      }

      public final boolean isActive() {
          return this.active;
      }

      public final void setActive(boolean active) {
          this.active = active;
      }

      /**
       * The times are boxed so that null can mean unset; reset puts both back to null.
       */
      public final void setEndTime(Long endTime) {
          this.endTime = endTime;
      }

      public final Long getEndTime() {
          return this.endTime;
      }

      public final void setStartTime(Long startTime) {
          this.startTime = startTime;
      }

      public final Long getStartTime() {
          return this.startTime;
      }

      /**
       * Declared here, after the other fields, but reset clears it along with the rest.
       */
      private String description;

      public final String getDescription() {
          return this.description;
      }

      public final String getContent() {
          return this.content;
      }

      public final String[] getTags() {
          return this.tags;
      }

      /**
       * The link is read from the url field.
       */
      public final String getLink() {
          return this.url;
      }

      public final String getTitle() {
          return this.title;
      }

      public final String getSource() {
          return this.source;
      }

      public final String getAuthor() {
          return this.author;
      }

      public final Long getTimestamp() {
          return this.timestamp;
      }

      public final String getCategory() {
          return this.category;
      }

      public final String getLabel() {
          return this.label;
      }

      public final String getSubtitle() {
          return this.subtitle;
      }

      public final Integer getPriority() {
          return this.priority;
      }

      public final Integer getCount() {
          return this.count;
      }

      /**
       * The list is emptied rather than replaced, so any reference from getEntries stays valid and
       * sees it empty; active becomes false and every other field except owner becomes null.
       */
      public final void reset() {
          this.entries.clear();
          this.active = false;
          this.description = null;
          this.content = null;
          this.tags = null;
          this.url = null;
          this.title = null;
          this.source = null;
          this.author = null;
          this.timestamp = null;
          this.label = null;
          this.count = null;
          this.startTime = null;
          this.endTime = null;
          this.category = null;
          this.subtitle = null;
          this.priority = null;
      }
  }
}
