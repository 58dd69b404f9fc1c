/*
 * Defines a Binder interface with no methods of its own under the
 * "com.google.android.gms.dynamic.IObjectWrapper" descriptor. ObjectWrapperStub registers itself
 * under that descriptor. asInterface turns an IBinder back into an ObjectWrapper: it returns the
 * local stub when one is registered in this process, otherwise an ObjectWrapperProxy holding the
 * binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ObjectWrapper
  extends IInterface
{
  public static abstract class ObjectWrapperStub
    extends Binder
    implements ObjectWrapper
  {
    public ObjectWrapperStub()
    {
      // Attaching the descriptor is what lets queryLocalInterface in asInterface find this object
      // within the same process.
      attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }
    
    public static ObjectWrapper asInterface(IBinder binder)
    {
      ObjectWrapper wrapper;
      if (binder == null) {
        wrapper = null;
      } else {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        // A local interface of another type falls through to a proxy instead of a failed cast.
        if ((local != null) && ((local instanceof ObjectWrapper))) {
          wrapper = (ObjectWrapper)local;
        } else {
          wrapper = new ObjectWrapperProxy(binder);
        }
      }
      return wrapper;
    }
    
    @Override
    public IBinder asBinder()
    {
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      boolean handled;
      switch (code)
      {
      // interface descriptor query
      case INTERFACE_TRANSACTION: 
        reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
        handled = true;
        break;
      default: 
        // Every other code goes to Binder, which returns false for codes it does not handle.
        handled = super.onTransact(code, data, reply, flags);
        break;
      }
      return handled;
    }
    
    static class ObjectWrapperProxy
      implements ObjectWrapper
    {
      private IBinder remote;
      
      ObjectWrapperProxy(IBinder remote)
      {
        this.remote = remote;
      }
      
      @Override
      public IBinder asBinder()
      {
        return this.remote;
      }
    }
  }
}
