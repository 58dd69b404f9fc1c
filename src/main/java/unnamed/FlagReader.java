/*
 * Reads one typed value from a SharedPreferences file, with a nested reader for each of Boolean,
 * Integer, Long and String. Each static method wraps the matching getter in a Callable and returns
 * what CallableRunner.run returns. The getter itself supplies defaultValue when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public abstract class FlagReader<T>
{
  public static class BooleanFlagReader
    extends FlagReader<Boolean>
  {
    /**
     * defaultValue is unboxed for getBoolean, so a null default throws NullPointerException inside
     * the Callable.
     */
    public static Boolean getBooleanFlag(final SharedPreferences preferences, final String key, final Boolean defaultValue)
    {
      return CallableRunner.run(new Callable<Boolean>() {
        public Boolean readFlag() {
          return preferences.getBoolean(key, defaultValue);
        }
        
        @Override
        public Boolean call()
        {
          return readFlag();
        }
      });
    }
  }
  
  public static class IntegerFlagReader
    extends FlagReader<Integer>
  {
    /**
     * As with the boolean reader, a null Integer default fails on unboxing. A key stored as
     * another type makes getInt throw ClassCastException.
     */
    public static Integer getIntegerFlag(final SharedPreferences preferences, final String key, final Integer defaultValue)
    {
      return CallableRunner.run(new Callable<Integer>() {
        public Integer readFlag() {
          return preferences.getInt(key, defaultValue);
        }
        
        @Override
        public Integer call()
        {
          return readFlag();
        }
      });
    }
  }
  
  public static class LongFlagReader
    extends FlagReader<Long>
  {
    public static Long getLongFlag(final SharedPreferences preferences, final String key, final Long defaultValue)
    {
      return CallableRunner.run(new Callable<Long>() {
        public Long readFlag() {
          return preferences.getLong(key, defaultValue);
        }
        
        @Override
        public Long call()
        {
          return readFlag();
        }
      });
    }
  }
  
  public static class StringFlagReader
    extends FlagReader<String>
  {
    /**
     * Unlike the boxed readers, defaultValue may be null here, and it is returned as is when the
     * key is missing.
     */
    public static String getStringFlag(final SharedPreferences preferences, final String key, final String defaultValue)
    {
      return CallableRunner.run(new Callable<String>() {
        public String readFlag() {
          return preferences.getString(key, defaultValue);
        }
        
        @Override
        public String call()
        {
          return readFlag();
        }
      });
    }
  }
}
