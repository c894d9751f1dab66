/*
 * Fills fixed-size byte buffers from DeviceNatives, prints version, architecture and id on one
 * line, then reads standard input word by word until it ends.
 */
import ej.util.DeviceNatives;
import java.util.Scanner;

/** The host's part: prints the device's info, then acts on the words read. */
public class DeviceInfo {
	public static void main(String[] args) {
		byte[] version = new byte[4], architecture = new byte[65], id = new byte[64];
		DeviceNatives.getVersion(version);
		DeviceNatives.getArchitecture(architecture, 0);
		// Only the returned length of id is printed, not the whole 64-byte buffer.
		int length = DeviceNatives.getId(id, 0);
		// Masking with 255 prints each byte unsigned, so -1 shows as 255; trim drops the zero
		// bytes left at the end of architecture.
		System.out.printf("%d.%d.%d.%d %s %s%n", version[0] & 255, version[1] & 255, version[2] & 255, version[3] & 255,
				new String(architecture).trim(), new String(id, 0, length));
		for (Scanner words = new Scanner(System.in); words.hasNext();) {
			String word = words.next();
			// Words other than these two are ignored.
			if (word.equals("shutdown")) DeviceNatives.shutdown();
			if (word.equals("reboot")) DeviceNatives.reboot();
		}
	}
}
