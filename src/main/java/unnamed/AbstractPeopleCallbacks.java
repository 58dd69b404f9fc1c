/*
 * Supplies empty bodies for the ten callback methods it overrides from the stub, so an instance
 * quietly drops every result it is not written to handle.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

/**
 * Callbacks whose methods all do nothing; subclasses override only the
 * methods they need.
 */
public abstract class AbstractPeopleCallbacks extends PeopleCallbacks.PeopleCallbacksStub
{
    @Override
    public void onResult(int status, Bundle response)
    {
    }

    @Override
    public void onResultWithExtras(int status, Bundle response, Bundle extras)
    {
    }

    @Override
    public void onFileResult(int status, Bundle response, ParcelFileDescriptor descriptor)
    {
    }

    /**
     * Declared final, so no subclass can react to a SafeParcelResponse, and results delivered here
     * are always discarded.
     */
    @Override
    public final void onSafeParcelResult(int status, Bundle response, SafeParcelResponse parcelableResponse)
    {
    }

    @Override
    public void onPersonLoaded(int status, PersonEntity person)
    {
    }

    @Override
    public void onStatus(Status status)
    {
    }

    @Override
    public void onDataLoaded(DataHolder data, String eventString)
    {
    }

    /**
     * Receives the next page token along with the data; the empty body drops both, so a subclass
     * that pages through results must override this and not just onDataLoaded.
     */
    @Override
    public void onDataLoadedWithToken(DataHolder data, String eventString, String nextPageToken)
    {
    }

    @Override
    public void onStringResult(String value)
    {
    }

    @Override
    public void onStringEvent(String eventString)
    {
    }
}
