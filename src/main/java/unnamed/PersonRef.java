package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

/** A data buffer reference implementation of Person which reads data from a {@link DataHolder}.*/
public final class PersonRef extends DataBufferRef implements Person
{
    /** Constructs a reference with the given data holder, pointing at the given
     * row index. */
    public PersonRef(DataHolder holder, int dataRow)
    {
        super(holder, dataRow);
    }

    @Override
    public Object freeze()
    {
        // Builds a PersonEntity from the current row's values by way of toPersonEntity.
        return toPersonEntity();
    }

    /** Not read from the data holder; always 0. */
    @Override
    public int getAgeRange()
    {
        return 0;
    }

    /** Not read from the data holder; always null. */
    @Override
    public String getBirthday()
    {
        return null;
    }

    /** Not read from the data holder; always null. */
    @Override
    public String getTagline()
    {
        return null;
    }

    /** Returns the display name of the person. */
    @Override
    public String getDisplayName()
    {
        return getString("displayName");
    }

    /** Returns the ID of the person. */
    @Override
    public String getPersonId()
    {
        return getString("personId");
    }

    /** Returns the image of the person. */
    @Override
    public Person.Image getImage()
    {
        // Builds a new ImageEntity on every call from the stored "image" string.
        return new PersonEntity.ImageEntity(getString("image"));
    }

    /** Returns the object type of the person, parsed from the stored string. */
    public int getObjectType()
    {
        return PersonEntity.ObjectType.fromString(getString("objectType"));
    }

    /** Returns the URL of the person. */
    public String getUrl()
    {
        return getString("url");
    }

    /**
     * Reads the display name, id, image, object type and URL from the row; the age range, birthday
     * and tagline are not passed on.
     */
    public Person toPersonEntity()
    {
        // The cast holds because getImage always returns a PersonEntity.ImageEntity.
        return new PersonEntity(getDisplayName(), getPersonId(), (PersonEntity.ImageEntity)getImage(),
            getObjectType(), getUrl());
    }
}
