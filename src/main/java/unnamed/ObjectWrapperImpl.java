/*
 * Wraps any object in a Binder stub so that it can be passed as an ObjectWrapper, and unwrap
 * recovers it.
 */
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Field;

public final class ObjectWrapperImpl<T>
  extends ObjectWrapper.ObjectWrapperStub
{
  private final T object;
  
  private ObjectWrapperImpl(T object)
  {
    this.object = object;
  }
  
  public static <T> T unwrap(ObjectWrapper wrapper)
  {
    Object unwrapped;
    // A wrapper of this class gives back its field directly. Any other wrapper is read by
    // reflection from the one field declared by its binder's class.
    if ((wrapper instanceof ObjectWrapperImpl)) {
      unwrapped = ((ObjectWrapperImpl<?>)wrapper).object;
    } else {
      IBinder binder = wrapper.asBinder();
      Field[] fields = binder.getClass().getDeclaredFields();
      // A binder class with, say, two declared fields throws "Unexpected number of IObjectWrapper
      // declared fields: 2".
      if (fields.length != 1)
      {
        throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: " + fields.length);
      }
      Field field = fields[0];
      if (field.isAccessible()) {
        throw new IllegalArgumentException("IObjectWrapper declared field not private!");
      }
      field.setAccessible(true);
      try
      {
        unwrapped = field.get(binder);
      }
      catch (NullPointerException e)
      {
        throw new IllegalArgumentException("Binder object is null.", e);
      }
      catch (IllegalAccessException e)
      {
        throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
      }
    }
    // The cast is unchecked, so a type mismatch shows up as ClassCastException where the caller
    // assigns the result.
    return (T)unwrapped;
  }
  
  public static <T> ObjectWrapper wrap(T object)
  {
    return new ObjectWrapperImpl<T>(object);
  }
}
