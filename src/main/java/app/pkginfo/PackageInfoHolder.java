/*
 * Wraps a PackageInfo in an immutable holder; the package name argument is not stored.
 */
package app.pkginfo;

import android.content.pm.PackageInfo;

/**
 * 软件包信息包装保持类
 *
 */
public class PackageInfoHolder {
	public final PackageInfo packageInfo;
	
	public PackageInfoHolder(String packageName, PackageInfo packageInfo) {
		this.packageInfo = packageInfo;
	}
}
