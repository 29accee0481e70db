/*
 * Calls into a channel class that ships as a raw resource. Every call copies that resource into
 * the app's private "raw" directory under the given name and loads it with a DexClassLoader. It
 * then makes a new instance of the class named cName and calls the requested method on it by
 * reflection, passing the activity and, for onPay, a pay id. Each callback therefore gets a fresh
 * instance. Failures are printed and give null.
 */
package com.alranix.channel;

import android.app.Application;
import android.content.Context;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Channel{

	private final String APP_JAR = "raw";
	private int rawID;
	private String name;
	private String cName;
	protected Cocos2dxActivity activity;
	protected int mobileType;
	
	public Channel(String cname,int rawID, String rawName, Cocos2dxActivity a) {
		this.cName = cname;
		this.activity = a;
		this.rawID = rawID;
		this.name = rawName;
	}
	
	public boolean initWithOnApplication(Application application){
		// Always returns false; no dex work happens at application start.
		return false;
	}

	public void onPay(int payId){
		Object[] args = new Object[2];
		args[0] = payId;
		args[1] = activity;
		load(cName,"onPay",args);
	}
	
	public boolean initWithActivity(Cocos2dxActivity a) {
		// Replaces the stored activity, so later callbacks pass the new one.
		this.activity = a;
		Object[] args = new Object[1];
		args[0] = a;
        load(cName,"initWithActivity",args);
		return true;
	}

	public void onPause() {
		Object[] args = new Object[1];
		args[0] = activity;
        load(cName,"onPause",args);
	}

	public void onResume() {
		Object[] args = new Object[1];
		args[0] = activity;
        load(cName,"onResume",args);
	}

	public void onExit() {
		Object[] args = new Object[1];
		args[0] = activity;
        load(cName,"onExit",args);
	}

	public void onMore() {
		Object[] args = new Object[1];
		args[0] = activity;
        load(cName,"onMore",args);
	}

	public int getMobileType() {
		return mobileType;
	}

	public void setMobileType(int mtype) {
		this.mobileType = mtype;
	}

	// Copies the raw dex resource to private storage, loads the class and invokes the named method
	public Object load(String className, String methodName, Object[] args) {
		// Stays null on any failure, or when the target method returns void.
		Object obj = null;
		try {

			InputStream raw = activity.getResources().openRawResource(rawID);
			File jarfile = new File(activity.getDir(APP_JAR, Context.MODE_PRIVATE), name);
			if (!jarfile.exists()) {
				jarfile.createNewFile();
			}
			// The file is overwritten on every call, even when it already exists.
			FileOutputStream jarstream = new FileOutputStream(jarfile);
			copyFile(raw, jarstream);
			File f = activity.getDir(APP_JAR, Context.MODE_PRIVATE);
			// The private directory is also the optimized-dex output folder. The app's class
			// loader is the parent, so shared classes resolve to the same types.
			DexClassLoader appcl = new DexClassLoader(jarfile.getAbsolutePath(), f.getAbsolutePath(), null, activity.getClassLoader());
			Class<?> c = appcl.loadClass(className);
			Object newInstance = c.newInstance();
			// If getParamTypes returns null, getMethod looks for a method with no parameters. args
			// must match the method's parameter count, or invoke throws and the exception is
			// caught.
			Method m = c.getMethod(methodName,getParamTypes(c,methodName));
			obj = m.invoke(newInstance,args);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	public void copyFile(InputStream source, FileOutputStream os) {
		try {
			final int BUFFER = 1444;
			byte data[] = new byte[BUFFER];
			while (true) {
				int count = source.read(data);
				if (count == -1) {
					break;
				}
				os.write(data, 0, count);
			}
			// Closes both streams, so callers must not use them afterwards.
			source.close();
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Class[] getParamTypes(Class cls, String mName){
		Class[] cs = null;
		Method[] mtd = cls.getDeclaredMethods();
		// Only methods declared on cls are scanned. When overloads share the name, the last one
		// listed wins, and no match gives null.
		for(int i=0; i<mtd.length; i++){
			if (mtd[i].getName().equals(mName)) {
				cs = mtd[i].getParameterTypes();
			}
		}
		return cs;
    }
	
}
