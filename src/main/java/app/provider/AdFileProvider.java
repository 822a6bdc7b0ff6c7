/*
 * A FileProvider that hands the Application to AdSdkManager in onCreate, which runs before
 * Application.onCreate, before doing the normal provider setup.
 */
package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.ads3.AdSdkManager;

public class AdFileProvider extends FileProvider {
	
	@Override
	public boolean onCreate() {
		AdSdkManager.getInstance().setApplication((Application) getContext().getApplicationContext());
		stubInt(0.4581514006659675);
		return super.onCreate();
	}
	
	public static int stubInt(double stubDouble)
	{
		return -164822932;
	}
	
	public static double stubDouble(int stubInt, double stubDouble, boolean stubBoolean)
	{
		return 0.8177415852380295;
	}
	
	public static long stubLong()
	{
		return -2396671110543161997L;
	}
}
