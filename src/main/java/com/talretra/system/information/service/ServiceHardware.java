/*
 * Collects device, CPU, memory, storage, display, ABI and camera details into one shared
 * ProfileRecord and broadcasts that record to the app as it fills. Each start command launches a
 * worker thread running HardwareInfoTask. The task reads Build fields, telephony, /proc and /sys
 * files, StatFs and camera parameters in groups. After each group it posts an empty message to the
 * Handler, whose callback broadcasts the current record, so receivers see partial results that
 * grow over time. The worker calls stopSelf once the last group is done.
 */
package com.talretra.system.information.service;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalvoro.frameworkxt.util.UtilDecimal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AppLog;
import unnamed.ProfileRecord;
import unnamed.SizeFormatter;

public class ServiceHardware extends Service {
    /**
     * The worker thread writes this single record and the Handler callback reads it when it builds
     * each broadcast; every start command writes into this same instance.
     */
    ProfileRecord info = new ProfileRecord();
    /**
     * Created in a field initializer, so the Handler binds to the looper of the thread that
     * constructs the service, and broadcastInfo runs there rather than on the worker thread.
     */
    Handler handler = new Handler(this::broadcastInfo);

    /**
     * Static bridge for HardwareMessageCallback.
     */
    public static boolean handleMessage(ServiceHardware service, Message message) {
        // Forwards any message to the private callback, so this always returns false.
        return service.broadcastInfo(message);
    }

    /**
     * Ignores the message's contents, so any message, including the what value 1 the worker sends,
     * broadcasts the whole record. Returning false lets Handler go on to its own handleMessage.
     */
    private boolean broadcastInfo(Message message) {
        getBaseContext().sendBroadcast(BroadcastReceiverHardware.createIntent(info));
        return false;
    }

    /**
     * Explicit intent naming this service, for starting it from an activity.
     */
    public static Intent createIntent(Activity act) {
        return new Intent(act, ServiceHardware.class);
    }

    /**
     * Binding is not offered; the service only runs through start commands.
     */
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Each call starts a separate worker thread, so repeated starts run overlapping tasks that
     * write the same record. START_STICKY asks the system to recreate the service if it is killed
     * before the worker reaches stopSelf.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // 启动子线程读取硬件信息
            new Thread(new HardwareInfoTask()).start();
        } catch (Exception e) {
            AppLog.log(e.getMessage());
        }
        return START_STICKY;
    }

    /**
     * Runs the groups in a fixed order: phone, CPU, memory and storage, screen, ABI, then back and
     * front cameras. The empty messages between groups are what publish each stage.
     */
    class HardwareInfoTask implements Runnable {
        @SuppressWarnings("deprecation")
        public void run() {
            // 手机相关

            TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(TELEPHONY_SERVICE);
            info.setBrand(Build.PRODUCT);
            info.setModel(Build.MODEL);
            info.setVersion(Build.MANUFACTURER + " (" + Build.DEVICE + ")");
            info.setUrl(Build.BOARD + " (" + Build.BOOTLOADER + ")");
            info.setTitle(Build.BOOTLOADER + " (" + Build.DISPLAY + ")");
            info.setPath(Build.HARDWARE);
            // Both telephony reads are guarded by the same permission check. A denied permission
            // stores the refusal text rather than leaving the field unset.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Below API 26 the device ID is read. The catch also covers the
                    // SecurityException these calls can throw even when READ_PHONE_STATE is
                    // granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        info.setToken(tm.getImei());
                    } else {
                        info.setToken(tm.getDeviceId());
                    }
                } catch (Exception e) {
                    info.setToken("无权限获取");
                }
            } else {
                info.setToken("您已拒绝授权");
            }

            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Only a null number gets the failure text; empty text is stored as is. From API 30
                // the number also needs READ_PHONE_NUMBERS, and its SecurityException is caught.
                try {
                    if (tm.getLine1Number() != null) {
                        info.setRegion(tm.getLine1Number());
                    } else {
                        info.setRegion("读取失败");
                    }
                } catch (SecurityException e) {
                    info.setRegion("无权限获取");
                }
            } else {
                info.setRegion("您已拒绝授权");
            }
            // First publish: Build and telephony fields are set.
            handler.sendEmptyMessage(1);

            // CPU相关操作
            try {
                // Integer.valueOf throws on empty or non-numeric output, which lands in the error
                // text. The file holds kHz, so a value of 2016000 prints as "2016.00 MHz".
                int cpumax = Integer.valueOf(getMaxCpuFreq());
                info.setCode(String.format("%1$.2f MHz", cpumax / 1000f));
            } catch (Exception e) {
                info.setCode("读取错误");
            }
            try {
                int cpumin = Integer.valueOf(getMinCpuFreq());
                info.setLabel(String.format("%1$.2f MHz", cpumin / 1000f));
            } catch (Exception e) {
                info.setLabel("读取错误");
            }
            try {
                // getCpuCoreCount throws if the directory listing returns null. The empty catch
                // then leaves this field as it was.
                info.setSecret(getCpuCoreCount());
            } catch (Exception e) {
            }

            FileReader fr = null;
            BufferedReader br = null;
            try {
                fr = new FileReader("/proc/cpuinfo");
                br = new BufferedReader(fr);

                String firstLine = br.readLine();
                // Keeps the text after the first colon and the whitespace that follows it; the
                // limit of 2 keeps later colons in the value. A line with no such colon makes
                // index 1 throw, and both cpuinfo fields then get the error text, even if the
                // first was already read.
                info.setName(firstLine.split(":\\s+", 2)[1]);

                String secondLine = br.readLine();
                info.setKey(secondLine.split(":\\s+", 2)[1]);
            } catch (Exception e) {
                info.setName("读取错误");
                info.setKey("读取错误");
            } finally {
                // Any exception while closing is ignored. The same fr and br variables are reused
                // by the next two readers.
                try {
                    br.close();
                    fr.close();
                } catch (Exception e) {
                }
            }
            try {
                fr = new FileReader("/proc/version");
                br = new BufferedReader(fr);

                String versionLine = br.readLine();

                // For a line such as "Linux version 5.10.43 (build@host) ...", splitting on
                // whitespace makes tokens[2] the kernel release "5.10.43" and tokens[3] the
                // parenthesised builder.
                String[] tokens = versionLine.split("\\s+");
                String gnuVer = tokens[2];
                // Drops the parentheses around the fourth word, "(user@host)". A word shorter than
                // two characters throws, and the whole field falls back to the error text.
                String gnuDate = tokens[3].substring(1, tokens[3].length() - 1);

                int idx = versionLine.indexOf("PREEMPT");
                // Keeps everything after the word PREEMPT, which is stored on a second line under
                // the release and builder.
                String osType = versionLine.substring(idx + "PREEMPT".length());

                info.setType(gnuVer + " " + gnuDate + "\n" + osType);
            } catch (Exception e) {
                info.setType("读取错误");
            } finally {
                try {
                    br.close();
                    fr.close();
                } catch (Exception e) {
                }
            }
            // Second publish: CPU frequencies, core count, cpuinfo and kernel text.
            handler.sendEmptyMessage(1);

            // 内存与存储相关
            StatFs stat;

            try {
                fr = new FileReader("/proc/meminfo");
                br = new BufferedReader(fr, 8192);

                String line;
                while ((line = br.readLine()) != null) {
                    // A line like "MemTotal:       3891200 kB" splits into label, number and unit,
                    // so tokens[1] holds the kilobyte count that is passed to the formatter.
                    String[] tokens = line.split("\\s+");
                    if (tokens[0].equalsIgnoreCase("MemTotal:"))
                        info.setContent(SizeFormatter.formatBytesFromKb(Integer.valueOf(tokens[1].trim())));
                    if (tokens[0].equalsIgnoreCase("MemFree:"))
                        info.setStatus(SizeFormatter.formatBytesFromKb(Integer.valueOf(tokens[1].trim())));
                }
            } catch (Exception ex) {
                // A parse error ends the loop early, so fields whose lines come after the bad one
                // keep their earlier values.
                ex.printStackTrace();
            } finally {
                try {
                    br.close();
                    fr.close();
                } catch (IOException ex) {
                }
            }

            // 内置存储
            stat = new StatFs(Environment.getDataDirectory().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Total is block size times block count. The free figure uses available blocks,
                // the ones open to apps, and used is total minus that figure.
                long bytesTotal = stat.getBlockSizeLong() * stat.getBlockCountLong();
                long bytesFree = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
                info.setNote(SizeFormatter.formatBytes(bytesTotal));
                info.setOwner(SizeFormatter.formatBytes(bytesTotal - bytesFree));
                info.setPhone(SizeFormatter.formatBytes(bytesFree));
            } else {
                // Each operand is cast to long before multiplying because the int product would
                // overflow: 4096-byte blocks times 30,000,000 blocks is 122,880,000,000 bytes.
                long bytesTotal = (long) stat.getBlockSize() * (long) stat.getBlockCount();
                long bytesFree = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
                info.setNote(SizeFormatter.formatBytes(bytesTotal));
                info.setOwner(SizeFormatter.formatBytes(bytesTotal - bytesFree));
                info.setPhone(SizeFormatter.formatBytes(bytesFree));
            }

            // 外置存储
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    long bytesTotal = 0;
                    long bytesFree = 0;
                    bytesTotal = stat.getBlockSizeLong() * stat.getBlockCountLong();
                    bytesFree = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
                    info.setEmail(SizeFormatter.formatBytes(bytesTotal));
                    info.setAddress(SizeFormatter.formatBytes(bytesTotal - bytesFree));
                    info.setCity(SizeFormatter.formatBytes(bytesFree));
                } else {
                    long bytesTotal = 0;
                    long bytesFree = 0;
                    bytesTotal = (long) stat.getBlockSize() * (long) stat.getBlockCount();
                    bytesFree = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
                    info.setEmail(SizeFormatter.formatBytes(bytesTotal));
                    info.setAddress(SizeFormatter.formatBytes(bytesTotal - bytesFree));
                    info.setCity(SizeFormatter.formatBytes(bytesFree));
                }
            }
            // Third publish: memory and both storage groups.
            handler.sendEmptyMessage(1);

            // 屏幕相关
            WindowManager wm = (WindowManager) getBaseContext().getSystemService(WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            info.setCountry(String.format("%1$dx%2$d 像素(Pixel)", dm.widthPixels, dm.heightPixels));
            // Density times 160 gives dots per inch, so a density of 3.0 prints "3.0 xdip, 480 dip
            // (xxhdpi)".
            info.setZip(String.format("%1$.1f xdip, %2$.0f dip (%3$s)", dm.density, dm.density * 160.0f, densityBucket(dm.density)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point size = new Point();
                // getRealSize gives the full display size in pixels. Dividing each side by the
                // physical dpi on that axis gives inches: 1080/400 = 2.7 and 2340/400 = 5.85, so
                // sqrt(7.29 + 34.22) is about 6.44 and prints as 6.4.
                wm.getDefaultDisplay().getRealSize(size);
                DisplayMetrics disp = getBaseContext().getResources().getDisplayMetrics();
                double x = Math.pow(size.x / disp.xdpi, 2);
                double y = Math.pow(size.y / disp.ydpi, 2);
                info.setLevel(String.format("%1$.1f \"", Math.sqrt(x + y)));
            } else {
                // Before API 17, the pixel diagonal is divided by density times 160, the nominal
                // dpi, instead of the measured xdpi and ydpi.
                double x = Math.pow(dm.widthPixels, 2);
                double y = Math.pow(dm.heightPixels, 2);
                info.setLevel(String.format("%1$.1f \"", (float) (Math.sqrt(x + y) / (dm.density * 160.0f))));
            }
            handler.sendEmptyMessage(1);

            // ABI
            String[] abitypes = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                abitypes = Build.SUPPORTED_ABIS;
            } else {
                abitypes = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
            StringBuilder types = new StringBuilder();
            // Joins with commas and no trailing separator, so two entries give
            // "arm64-v8a,armeabi-v7a".
            for (int i = 0; i < abitypes.length; ++i) {
                types.append(abitypes[i]);
                if (i < abitypes.length - 1) {
                    types.append(',');
                }
            }
            info.setHash(types.toString());
            handler.sendEmptyMessage(1);

            if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Opens the camera whose id equals the facing constant and reads its
                    // parameters. It releases the camera before the front one is opened. Any
                    // exception stores the unsupported text and skips the publish inside the try.
                    Camera camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                    info.setExtra(describeCamera(camera));
                    camera.release();
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    info.setExtra("不支持");
                }
            } else {
                info.setExtra("您已拒绝授权");
            }

            if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    Camera camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                    info.setStamp(describeCamera(camera));
                    camera.release();
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    info.setStamp("不支持");
                }
            } else {
                info.setStamp("您已拒绝授权");
            }
            // Final publish, reached even when both camera reads failed. The service then stops
            // itself.
            handler.sendEmptyMessage(1);

            stopSelf();
        }
    }

    /**
     * Counts the entries under /sys/devices/system/cpu that pass isCpuDirectory, so cpu0 through
     * cpu7 give "8". A null listing makes cpus.length throw to the caller.
     */
    public String getCpuCoreCount() {
        File dir = new File("/sys/devices/system/cpu/");
        File[] cpus = dir.listFiles(ServiceHardware::isCpuDirectory);
        return String.valueOf(cpus.length);
    }

    /**
     * Used as a FileFilter through the method reference in getCpuCoreCount.
     */
    public static boolean isCpuDirectory(File dir) {
        String name = dir.getName();
        // Matches "cpu" plus digits, so cpufreq and cpuidle are not counted.
        return Pattern.matches("cpu[0-9]+", name);
    }

    /**
     * Runs cat as a child process and reads its standard output until end of stream. The result is
     * the raw kHz text for cpu0 alone, which the caller parses as an int.
     */
    public String getMaxCpuFreq() throws IOException {
        String result = "";
        String[] args = {
                "/system/bin/cat",
                "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
        };

        ProcessBuilder cmd = new ProcessBuilder(args);
        Process proc = cmd.start();
        InputStream in = proc.getInputStream();

        byte[] buffer = new byte[24];
        // new String(buffer) decodes the full buffer, not just the bytes read. The final trim removes
        // trailing NUL and newline characters.
        while (in.read(buffer) != -1) {
            result = result + new String(buffer);
        }
        in.close();
        return result.trim();
    }

    /**
     * Works like getMaxCpuFreq but reads cpuinfo_min_freq. Its caller divides by 1000 in the same
     * way.
     */
    public String getMinCpuFreq() throws IOException {
        String result = "";
        String[] args = {
                "/system/bin/cat",
                "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"
        };

        ProcessBuilder cmd = new ProcessBuilder(args);
        Process proc = cmd.start();
        InputStream in = proc.getInputStream();

        byte[] buffer = new byte[24];
        while (in.read(buffer) != -1) {
            result = result + new String(buffer);
        }
        in.close();
        return result.trim();
    }

    /**
     * Builds a description with one item per line, joined by CRLF: photo and video sizes, focus
     * and metering areas, focal length, focus modes, stabilization, zoom, exposure and white
     * balance locks, and flash. A null parameter object returns the failure text at once.
     */
    private String describeCamera(Camera cam) {
        Camera.Parameters param = cam.getParameters();
        if (param == null) return "读取信息失败";

        UtilDecimal util = new UtilDecimal();
        StringBuffer buf = new StringBuffer();
        buf.append(String.format("照片 %1$s", describeResolutions(param.getSupportedPictureSizes())));
        buf.append(String.format("\r\n视频 %1$s", describeResolutions(param.getSupportedVideoSizes())));


        // A count of zero means the camera offers no selectable areas, and the matching "not
        // supported" text is written.
        if (param.getMaxNumFocusAreas() > 0)
            buf.append(String.format("\r\n支持对焦点 %1$d个", param.getMaxNumFocusAreas()));
        else buf.append(String.format("\r\n不支持对焦"));
        if (param.getMaxNumMeteringAreas() > 0)
            buf.append(String.format("\r\n支持测光点 %1$d个", param.getMaxNumMeteringAreas()));
        else buf.append(String.format("\r\n不支持测光"));

        buf.append(String.format("\r\n镜头焦距 %1$.02f毫米(mm)", param.getFocalLength()));

        List<String> focusModes = param.getSupportedFocusModes();
        if (!focusModes.isEmpty())
            buf.append(String.format("\r\n对焦模式 %1$s", focusModes.toString()));
        else buf.append(String.format("\r\n不支持对焦"));

        if (param.isVideoStabilizationSupported()) {
            buf.append(String.format("\r\n支持视频防抖拍摄(Video Stabilization)"));
        } else {
            buf.append(String.format("\r\n不支持视频防抖"));
        }

        // Zoom ratios are in hundredths, so 100, 150 and 200 become 1, 1.5 and 2 before
        // formatting. The first entry opens with a bracket, later ones are comma-separated, and
        // the closing bracket is added at the end.
        List<Integer> zoomratios = param.getZoomRatios();
        if (param.isZoomSupported() && !zoomratios.isEmpty()) {
            StringBuffer zoombuf = new StringBuffer();
            for (Integer ratio : zoomratios) {
                zoombuf.append(zoombuf.length() > 0 ? "," : "[");
                zoombuf.append(util.format("0.##倍", ratio / 100.0));
            }
            buf.append(String.format("\r\n镜头支持缩放 %1$s", zoombuf.append("]").toString()));
        } else {
            buf.append(String.format("\r\n不支持镜头缩放"));
        }

        if (param.isAutoExposureLockSupported()) {
            buf.append(String.format("\r\n支持自动曝光(Auto Exposure)"));
        } else {
            buf.append(String.format("\r\n不支持曝光"));
        }

        if (param.isAutoWhiteBalanceLockSupported()) {
            buf.append(String.format("\r\n支持自动白平行(Auto White Balance)"));
        } else {
            buf.append(String.format("\r\n不支持白平行"));
        }

        // 不支持闪光灯时返回 null
        List<String> flashmodes = param.getSupportedFlashModes();
        // Flash modes are listed only when FLASH_MODE_ON is among them, so a list holding just
        // torch and off counts as no flash.
        if (flashmodes != null && !flashmodes.isEmpty() && flashmodes.contains(Camera.Parameters.FLASH_MODE_ON)) {
            buf.append(String.format("\r\n支持闪光灯模式 %1$s", flashmodes));
        } else {
            buf.append(String.format("\r\n不支持闪光灯"));
        }
        return buf.toString();
    }

    /**
     * Returns an empty string for a null or empty list, so the label is followed by nothing.
     */
    private String describeResolutions(List<Camera.Size> size) {
        if (size == null) return "";
        ArrayList<Integer> widths = new ArrayList<Integer>();
        ArrayList<Integer> heights = new ArrayList<Integer>();
        for (int i = 0; i < size.size(); ++i) {
            Camera.Size sz = size.get(i);
            widths.add(sz.width);
            heights.add(sz.height);
        }

        if (widths.size() == 0 || heights.size() == 0) return "";
        // The width and height maxima are taken separately, so they can come from different sizes:
        // 4608x2592 and 4000x3000 give 4608*3000/10000 = 1382.
        int width = Collections.max(widths);
        int height = Collections.max(heights);
        // One 万 is 10000 pixels: 4000x3000 gives 1200.
        return String.format("%1$d万像素(%2$d*%3$d)", width * height / 10000, width, height);
    }

    /**
     * Thresholds are checked from the highest down, so a density exactly on a boundary takes the
     * higher bucket: 2.0 is xhdpi, 1.49 is mdpi, and anything below 1.0 is ldpi.
     */
    private String densityBucket(float density) {
        if (density >= 4.0) {
            return "xxxhdpi";
        } else if (density >= 3.0) {
            return "xxhdpi";
        } else if (density >= 2.0) {
            return "xhdpi";
        } else if (density >= 1.5) {
            return "hdpi";
        } else if (density >= 1.0) {
            return "mdpi";
        } else {
            return "ldpi";
        }
    }
}
