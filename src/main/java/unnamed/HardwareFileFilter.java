/*
 * Accepts a file exactly when ServiceHardware.isCpuDirectory does, so it can be passed to
 * File.listFiles or anything else that takes a FileFilter.
 */
package unnamed;

import com.talretra.system.information.service.ServiceHardware;

import java.io.File;
import java.io.FileFilter;

/**
 * 按 {@link ServiceHardware} 的规则筛选文件。
 */
public class HardwareFileFilter implements FileFilter {

    public static final HardwareFileFilter instance = new HardwareFileFilter();

    @Override
    public boolean accept(File pathname) {
        return ServiceHardware.isCpuDirectory(pathname);
    }
}
