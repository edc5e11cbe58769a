/*
 * Decides whether an element is skipped. Its name must be among SkipConfig's skip names. Then
 * either its kind is a skip kind and it has no annotations, or it passes SimpleType.isValid and
 * some child passes the same test recursively. findDisplayName separately maps a resolved
 * element's name to a configured display name.
 */
package unnamed;

import java.util.Collection;

public final class SkipChecker {
   public static final SkipChecker INSTANCE = new SkipChecker();

   public static boolean shouldSkip(Element element) {
      return matchesSkip(element);
   }

   public static final boolean matchesSkip(Element element) {
      return INSTANCE.matchesName(element);
   }

   /**
    * Returns null when resolution fails or when the resolved name has no entry in the display-name
    * map.
    */
   public final String findDisplayName(Element element) {
      SimpleType.isValid(element);
      Element resolved = ElementUtils.resolve(ElementUtils.unwrap(element), false, MatchPolicy.INSTANCE, 1, null);
      if (resolved == null) {
         return null;
      }
      DisplayNameEntry entry = (DisplayNameEntry) SkipConfig.instance.getDisplayNameMap().get(ElementUtils.nameOf(resolved));
      if (entry != null) {
         return entry.getDisplayName();
      }
      return null;
   }

   public final boolean matchesName(Element element) {
      if (!SkipConfig.instance.getSkipNames().contains(element.getName())) {
         return false;
      }
      return this.matchesDeep(element);
   }

   public final boolean matchesDeep(Element element) {
      if (ListUtil.containsItem((Iterable) SkipConfig.instance.getSkipKinds(), ElementUtils.kindOf(element)) && element.getAnnotations().isEmpty()) {
         return true;
      }
      if (!SimpleType.isValid(element)) {
         return false;
      }
      Iterable children = (Iterable) element.getChildren();
      if (((Collection) children).isEmpty()) {
         return false;
      }
      // A child counts only if its own name is listed too; the first match ends the scan.
      for (Element child : (Iterable<Element>) children) {
         if (INSTANCE.matchesName(child)) {
            return true;
         }
      }
      return false;
   }
}
