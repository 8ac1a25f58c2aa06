/*
 * Immutable tag-and-owner pair usable as a hash key. It also carries a validity flag that is
 * visible across threads, starts true and plays no part in equality.
 */
package app.key;

public final class TaggedKey {

    public final Object tag;
    public final ParamInfo owner;
    public volatile boolean valid;

    public TaggedKey(Object tag, ParamInfo owner) {
        this.tag = tag;
        this.owner = owner;
        valid = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TaggedKey) {
            TaggedKey otherTaggedKey = (TaggedKey) obj;
            // Tags compare by identity, owners by equals.
            return tag == otherTaggedKey.tag && owner.equals(otherTaggedKey.owner);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return tag.hashCode() + owner.key.hashCode();
    }

}
