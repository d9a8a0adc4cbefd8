/*
 * Reads version data and signing-certificate digests for this app or any installed package through
 * PackageManager. Every lookup goes through getPackageInfo, which turns an unknown package name
 * into null. The digest getters share digestSignature, which hashes the first signature with the
 * named MessageDigest algorithm and renders it as lowercase hex. Failures come back as null or -1
 * rather than as exceptions.
 */
package com.dalvoro.frameworkxt.android.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 应用环境工具：版本和 APK 签名摘要
 */
public class UtilEnvironment {

    private final Context context;

    public UtilEnvironment(Context context) {
        this.context = context;
    }

    /**
     * 当前应用的版本名称，读取失败时为 null
     */
    public String getCurrentVersionName() {
        PackageInfo info = getPackageInfo(context.getPackageName(), 0);
        return info == null ? null : info.versionName;
    }

    /**
     * 当前应用的版本号，读取失败时为 -1
     */
    public int getCurrentVersionCode() {
        PackageInfo info = getPackageInfo(context.getPackageName(), 0);
        return info == null ? -1 : info.versionCode;
    }

    /**
     * 当前应用签名的 SHA1 (小写十六进制)
     */
    public String getAPKSignatureSHA1() {
        return getAPKSignatureSHA(context.getPackageName());
    }

    /**
     * 当前应用签名的 MD5 (小写十六进制)
     */
    public String getAPKSignatureMD5() {
        return getAPKSignatureMD5(context.getPackageName());
    }

    /**
     * 指定应用签名的 SHA1 (小写十六进制)，未安装或无签名时为 null
     */
    public String getAPKSignatureSHA(String packageName) {
        return digestSignature(packageName, "SHA1");
    }

    /**
     * 指定应用签名的 MD5 (小写十六进制)，未安装或无签名时为 null
     */
    public String getAPKSignatureMD5(String packageName) {
        return digestSignature(packageName, "MD5");
    }

    private String digestSignature(String packageName, String algorithm) {
        // GET_SIGNATURES is required; without it the signatures array is not filled.
        PackageInfo info = getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        try {
            // Only the first signature is hashed; any further signers are ignored.
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as ff. %02x pads to two
                // digits, so 0x0a prints 0a. Each digest byte gives exactly two characters, so a
                // 20-byte SHA1 digest gives 40.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
