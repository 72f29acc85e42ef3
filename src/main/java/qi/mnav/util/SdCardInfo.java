package qi.mnav.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the serial number of the memory card from the kernel's block device information.
 */
public class SdCardInfo {
    private static final String[] SERIAL_FILES = {
            "/sys/block/mmcblk1/device/serial", "/sys/block/mmcblk0/device/serial"};

    /**
     * The card's serial, e.g. "0x1234abcd", or "" when no card reports one.
     */
    public static String getSerialNumber() {
        for (String name : SERIAL_FILES) {
            File file = new File(name);
            if (!file.canRead()) {
                continue;
            }
            try {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                try {
                    String line = reader.readLine();
                    if (line != null && line.trim().length() > 0) {
                        return line.trim();
                    }
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                // try the next card
            }
        }
        return "";
    }
}
