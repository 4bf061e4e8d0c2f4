// Stand-in for the device's framework (see README).
package android.content.pm;

public interface IPackageDataObserver {
}
