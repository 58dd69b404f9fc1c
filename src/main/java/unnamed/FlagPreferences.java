/*
 * Opens the SharedPreferences file "google_sdk_flags" in private mode through CallableRunner.run
 * and keeps the result in a static field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public class FlagPreferences
{
  private static SharedPreferences preferences = null;
  
  public static SharedPreferences getFlagPreferences(final Context context)
  {
    // Locking on SharedPreferences.class makes the null check and the assignment atomic. Once the
    // field is set, it is returned and later contexts go unused.
    synchronized (SharedPreferences.class)
    {
      if (preferences == null) {
        preferences = CallableRunner.run(new Callable<SharedPreferences>() {
          public SharedPreferences openPreferences() {
            return context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
          }
          
          @Override
          public SharedPreferences call()
          {
            return openPreferences();
          }
        });
      }
      return preferences;
    }
  }
}
