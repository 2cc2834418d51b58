/*
 * Computes the attribute changes to send by comparing the previously sent map against the current
 * traits. The passed map is modified along the way and ends up holding only the keys that no trait
 * has.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class AttributeDiffer {
   public Map<String, String> computeChanges(Map<String, String> sentAttributes, List<UserTrait> traits) {
      HashMap changes = new HashMap();
      Iterator iterator = traits.iterator();

      Entry entry;
      while(iterator.hasNext()) {
         UserTrait trait = (UserTrait)iterator.next();
         if (sentAttributes.containsKey(trait.key) && sentAttributes.get(trait.key).equals(trait.value)) {
            sentAttributes.remove(trait.key);
         } else {
            // Removing the key in both branches leaves only trait-less keys for the loop below.
            // For example, sent {a=1,b=2} with traits [a=1,c=3] yields {c=3, b=null}.
            sentAttributes.remove(trait.key);
            changes.put(trait.key, trait.value);
         }
      }

      iterator = sentAttributes.entrySet().iterator();

      // Attributes no longer present among the traits are reported with a null value
      while(iterator.hasNext()) {
         entry = (Entry)iterator.next();
         changes.put(entry.getKey(), null);
      }

      return changes;
   }
}
