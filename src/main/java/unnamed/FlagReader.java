package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Typed readers for flags kept in SharedPreferences. Each read runs inside a Callable passed to
 * CallableRunner.
 */
public abstract class FlagReader<T>
{
  public static class BooleanFlagReader
    extends FlagReader<Boolean>
  {
    public static Boolean getBooleanFlag(final SharedPreferences paramSharedPreferences, final String paramString, final Boolean paramBoolean)
    {
      return (Boolean)CallableRunner.run(new Callable() {
        public Boolean readFlag() {
          // The Boolean default is unboxed here, so a null default throws NullPointerException
          // when the read runs.
          return paramSharedPreferences.getBoolean(paramString, paramBoolean);
        }
        
        @Override
        public Object call()
        {
          return readFlag();
        }
      });
    }
  }
  
  public static class IntegerFlagReader
    extends FlagReader<Integer>
  {
    public static Integer getIntegerFlag(final SharedPreferences paramSharedPreferences, final String paramString, final Integer paramInteger)
    {
      return (Integer)CallableRunner.run(new Callable() {
        public Integer readFlag() {
          // The Integer default is unboxed, so a null default fails when the read runs.
          return paramSharedPreferences.getInt(paramString, paramInteger);
        }
        
        @Override
        public Object call()
        {
          return readFlag();
        }
      });
    }
  }
  
  public static class LongFlagReader
    extends FlagReader<Long>
  {
    public static Long getLongFlag(final SharedPreferences paramSharedPreferences, final String paramString, final Long paramLong)
    {
      return (Long)CallableRunner.run(new Callable() {
        public Long readFlag() {
          // The Long default is unboxed, so a null default fails when the read runs.
          return paramSharedPreferences.getLong(paramString, paramLong);
        }
        
        @Override
        public Object call()
        {
          return readFlag();
        }
      });
    }
  }
  
  public static class StringFlagReader
    extends FlagReader<String>
  {
    public static String getStringFlag(final SharedPreferences paramSharedPreferences, final String paramString1, final String paramString2)
    {
      return (String)CallableRunner.run(new Callable() {
        public String readFlag() {
          // No unboxing happens here, so a null default is passed through and returned for a
          // missing key.
          return paramSharedPreferences.getString(paramString1, paramString2);
        }
        
        @Override
        public Object call()
        {
          return readFlag();
        }
      });
    }
  }
}
