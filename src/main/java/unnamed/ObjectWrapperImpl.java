package unnamed;

import android.os.IBinder;

import java.lang.reflect.Field;

/**
 * Wraps any object in a binder stub, so it can be passed where an ObjectWrapper is expected.
 */
public final class ObjectWrapperImpl<T>
  extends ObjectWrapper.ObjectWrapperStub
{
  private final T object;
  
  private ObjectWrapperImpl(T paramT)
  {
    this.object = paramT;
  }
  
  public static <T> T unwrap(ObjectWrapper paramObjectWrapper)
  {
    Object localObject1;
    if ((paramObjectWrapper instanceof ObjectWrapperImpl)) {
      localObject1 = ((ObjectWrapperImpl)paramObjectWrapper).object;
    } else {
      // For a wrapper not created by wrap, the object is read by reflection from the binder's only
      // declared field.
      IBinder localIBinder = paramObjectWrapper.asBinder();
      Field[] arrayOfField = localIBinder.getClass().getDeclaredFields();
      if (arrayOfField.length != 1)
      {
        int k = arrayOfField.length;
        throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: " + k);
      }
      Field localField = arrayOfField[0];
      // A field whose accessible flag is already set is rejected, and only then is it opened.
      if (localField.isAccessible()) {
        throw new IllegalArgumentException("IObjectWrapper declared field not private!");
      }
      localField.setAccessible(true);
      try
      {
        Object localObject2 = localField.get(localIBinder);
        localObject1 = localObject2;
      }
      catch (NullPointerException localNullPointerException)
      {
        throw new IllegalArgumentException("Binder object is null.", localNullPointerException);
      }
      catch (IllegalAccessException localIllegalAccessException)
      {
        throw new IllegalArgumentException("Could not access the field in remoteBinder.", localIllegalAccessException);
      }
    }
    // The cast is unchecked, so a wrong T surfaces as ClassCastException at the caller.
    return (T)localObject1;
  }
  
  public static <T> ObjectWrapper wrap(T paramT)
  {
    return new ObjectWrapperImpl<T>(paramT);
  }
}
