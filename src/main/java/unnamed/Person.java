package unnamed;

/** A Google+ person as the people buffers and entities expose it. */
public interface Person {
    Object freeze();

    int getAgeRange();

    String getBirthday();

    String getTagline();

    String getDisplayName();

    String getPersonId();

    /**
     * Image declares no members, so an image can only be passed along.
     */
    Person.Image getImage();

    /** A person's image. */
    interface Image {
    }
}
