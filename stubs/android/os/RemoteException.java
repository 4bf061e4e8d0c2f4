// Stand-in for the device's framework (see README).
package android.os;

public class RemoteException extends Exception {
}
