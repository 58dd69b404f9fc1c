package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that declares no methods beyond asBinder, so the stub answers only the
 * descriptor transaction.
 */
public abstract interface ObjectWrapper
  extends IInterface
{
  public static abstract class ObjectWrapperStub
    extends Binder
    implements ObjectWrapper
  {
    public ObjectWrapperStub()
    {
      // Registering the descriptor lets queryLocalInterface in the same process return this stub
      // itself.
      attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }
    
    /**
     * A null binder yields null. A local binder whose interface is an ObjectWrapper is returned as
     * is, and any other binder gets a proxy.
     */
    public static ObjectWrapper asInterface(IBinder paramIBinder)
    {
      Object localObject;
      if (paramIBinder == null) {
        localObject = null;
      } else {
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if ((localIInterface != null) && ((localIInterface instanceof ObjectWrapper))) {
          localObject = (ObjectWrapper)localIInterface;
        } else {
          localObject = new ObjectWrapperProxy(paramIBinder);
        }
      }
      return (ObjectWrapper)localObject;
    }
    
    @Override
    public IBinder asBinder()
    {
      return this;
    }
    
    @Override
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      boolean bool;
      switch (paramInt1)
      {
      // interface descriptor query
      case 1598968902: 
        paramParcel2.writeString("com.google.android.gms.dynamic.IObjectWrapper");
        bool = true;
        break;
      default: 
        // Other codes fall through to Binder's default handling.
        bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        break;
      }
      return bool;
    }
    
    static class ObjectWrapperProxy
      implements ObjectWrapper
    {
      private IBinder remote;
      
      ObjectWrapperProxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }
      
      @Override
      public IBinder asBinder()
      {
        // The proxy makes no transactions and only holds the remote binder.
        return this.remote;
      }
    }
  }
}
