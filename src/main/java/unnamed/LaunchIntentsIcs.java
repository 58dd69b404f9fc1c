/*
 * Builds the main-activity launch Intent (ACTION_MAIN, CATEGORY_LAUNCHER) that targets the given
 * component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

class LaunchIntentsIcs
{
  public static Intent makeMainActivityIntent(ComponentName componentName)
  {
    return Intent.makeMainActivity(componentName);
  }
}
