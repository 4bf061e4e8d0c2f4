/*
 * Runs one package-management action per command-line invocation through the system package
 * manager and activity manager interfaces. main stores the arguments in static fields and creates
 * an instance whose constructor looks up the package service. run then picks a private helper
 * based on the first argument and passes it the second argument as a package name, component name
 * or file path. Each helper catches exceptions from its remote call and logs them instead of
 * failing, and the install and uninstall callbacks only log.
 */
package com.jalnerel.mobilecare.rootlib;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.content.ComponentName;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.IPackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.io.File;

public class RootLib {
    /**
     * Set by main before run reads them, so run must never be called on an instance created
     * without going through main.
     */
    private static int mArgcnt;
    private static String[] mArgs;
    private IPackageManager mPkgMgr;
    /**
     * Passed to deletePackage; both callback overloads only log, so the return code is reported
     * but never acted on.
     */
    private class PackageDeleteObserver extends IPackageDeleteObserver.Stub {

		public void packageDeleted(boolean succeeded) {
			Log.i(TAG, "====UNINSTALL_COMPLETE");
			
		}

		@Override
		public void packageDeleted(String packageName, int returnCode)
				throws RemoteException {
			Log.i(TAG, "====UNINSTALL_COMPLETE:"+packageName+" code:"+returnCode);
			
		}
    	
    }
    private class PackageInstallObserver extends IPackageInstallObserver.Stub {
        public void packageInstalled(String pkgName,int returnCode) {
            Log.i(TAG,"====INSTALL_COMPLETE");
        }
    }
    /**
     * Every helper depends on this lookup of the "package" service, so construction must come
     * before run.
     */
    public RootLib() {
        mPkgMgr = IPackageManager.Stub.asInterface(ServiceManager.getService("package"));
    }

    public void run() {
        String op ;
        String param ; 
        // Every operation needs an option and a parameter, so fewer than two arguments print usage
        // and nothing runs.
        if(mArgcnt < 2) {
            System.err.println("Args Usage");
            return;
        }
        op = mArgs[0];
        param = mArgs[1];
        if(op.equalsIgnoreCase("-fs")) {
            do_forceStop(param);
        } else if(op.equalsIgnoreCase("-dc")) {
            // 2 = disabled
            do_enablePkg_Component(param, 2);
        } else if(op.equalsIgnoreCase("-ec")) {
            // 1 = enabled
            do_enablePkg_Component(param, 1);
        } else if(op.equalsIgnoreCase("-cc")) {
            do_clearUserCache(param);
        } else if(op.equalsIgnoreCase("-uninstall")) {
            do_uninstallPackage(param);
        } else if (op.equalsIgnoreCase("-move")) {
        	// The move operation needs a third argument holding the numeric flags.
        	if(mArgcnt < 3) {
        	    System.err.println("Args Usage");
        	    return;
        	}
        	String flags = mArgs[2];
        	do_movePackage(param, flags);
        } 
        // This check sits outside the else-if chain, but "-install" equals none of the earlier
        // options, so at most one action still runs; "-install /sdcard/a.apk" becomes a file Uri
        // for that path.
        if (op.equalsIgnoreCase("-install")) {
            Uri packageURI = Uri.fromFile(new File(param));
            do_installApk(packageURI);
        }
    }
    private void do_clearUserCache(String packageName) {
        try {
            mPkgMgr.deleteApplicationCacheFiles(packageName, null);
        } catch(Exception e) {
            Log.e(TAG,"clear Cache" , e);
        }
    }
    
    private void do_uninstallPackage(String packageName) {
        PackageDeleteObserver observer = new PackageDeleteObserver();
        try {
            mPkgMgr.deletePackage(packageName, observer, 0);
        } catch(Exception e) {
            Log.e(TAG,"deletePackage" , e);
        }
    }
    private void do_installApk(Uri packageUri) {
        PackageInstallObserver observer = new PackageInstallObserver();
        try {
            // Installs with flags 0 and an empty installer package name.
            mPkgMgr.installPackage(packageUri, observer, 0, "");
        } catch (Exception e) {
            Log.e(TAG,"installApk" , e);
        }
    }
    private void do_movePackage(String packageName,String flags) {
    	// A non-numeric flags argument such as "abc" prints a stack trace and the move still goes
    	// ahead with flags 0.
    	int intflags = 0;
    	try {
			intflags = Integer.parseInt(flags);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	try {
			mPkgMgr.movePackage(packageName, null, intflags);
		} catch (Exception e) {
			Log.e(TAG,"movePackage" , e);
		}
    }
    private void do_enablePkg_Component(String packageName, int value) {
        // unflattenFromString returns null when the text has no slash, so "com.x" switches the
        // whole application while "com.x/.Main" switches only that component.
        ComponentName cn = ComponentName.unflattenFromString(packageName);
        if(cn == null) {
            try {
                mPkgMgr.setApplicationEnabledSetting(packageName, value, 0);
            } catch(Exception e) {
                Log.e(TAG,"setAppEnableSet" , e);
            }
        } else {
            try {
                mPkgMgr.setComponentEnabledSetting(cn, value, 0);
            } catch(Exception e) {
                Log.e(TAG,"setCom" , e);
            }
        }
    }
    private void do_forceStop(String packageName) {
        System.out.println("forceStopPackage");
    	try {
            // The method is found by reflection at runtime, so the same binary calls the
            // two-argument form on API 17 and later and the one-argument form below that.
            if (Build.VERSION.SDK_INT >= 17) {
                // API 17+ signature takes an extra int argument
    		    IActivityManager.class.getMethod("forceStopPackage", String.class, int.class).invoke(
    		            ActivityManagerNative.getDefault(), packageName, -1);
            } else {
                IActivityManager.class.getMethod("forceStopPackage", String.class).invoke(
                        ActivityManagerNative.getDefault(), packageName);
            }
    		
    	} catch (Exception e) {
    		Log.e("RootTool", "do_forceStop failed", e);
    	}
    }
    public static void main(String args[]) {
        try {
            mArgcnt = args.length;
            mArgs = args;
            new RootLib().run();
        } catch(IllegalArgumentException iae) {
            System.err.println("Error: " + iae.getMessage());
        }
    }
    /**
     * Log tag shared by every helper except do_forceStop, which logs under its own literal tag.
     */
    private static final String TAG="RLIB";
}
