/*
 * Declares a catalog source that is also a catalog element, scope and trait, exposing only
 * accessors: status flags, its kind, key and self reference, and collections of parameters,
 * variants, tags, members, entries and links.
 */
package unnamed;

import java.util.Collection;

public interface CatalogSource extends CatalogElement, CatalogScope, CatalogTrait {
    public boolean isPrimary();

    public CatalogSource getSelf();

    public Collection<CatalogParameter> getParameters();

    public boolean isNested();

    public boolean isShared();

    public boolean isFinal();

    public boolean isExternal();

    public Collection<CatalogVariant> getVariants();

    public Collection<CatalogTag> getTags();

    public boolean isHidden();

    public CatalogKind getKind();

    public ItemKey getKey();

    public Collection<CatalogMember> getMembers();

    public Collection<CatalogEntry> getEntries();

    public Collection<CatalogLink> getLinks();
}
