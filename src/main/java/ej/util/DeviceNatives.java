package ej.util;

/**Utility class to provides a set of method to retrieve infos about the device that runs the VEE.*/
public class DeviceNatives {
	

	
	/**
	 * Being the only constructor and private, it also keeps other classes from extending this one.
	 * Every method here is a static native call into the platform, so an instance would carry no
	 * state and offer nothing the class itself does not.
	 */
	private DeviceNatives() {
		//forbid instantiation
		}
	
		
	/**Native method that ask the platform to shutdown.
	 */
	public static native void shutdown();


	/**Native method that ask the platform to restart fast.
	 */
	public static native void reboot();

	/**Fetches and copies the version of the device inside the given array.
	 * <p>
	 * The version has to be an array of 4 bytes.
	 * @param buffer the array of bytes where the version will be copied
	 * @throws NullPointerException if buffer is null.
	 * @throws IllegalArgumentException if buffer.length is not equals to 4.
	 */	
	public static native void getVersion(byte[] buffer);
	
	/**Fetches and copies the architecture of the device inside the given array.
	 * @param bytes the array of bytes where the architecture's name will be copied
	 * @param offset the index of the first value
	 * @return true if the architecture's name fits inside the given buffer, false otherwise
	 * @throws NullPointerException if bytes is null.
	 * @throws IllegalArgumentException if offset < 0.
	 * @throws IllegalArgumentException if bytes.length <= offset.
	 */	
	public static native boolean getArchitecture(byte[] bytes, int offset);
	
	/**Fetches the unique identifier of the device.
	 * @param id the byte array to fill
	 * @param offset the index of the first value
	 * @return the result reported by the platform
	 * @throws NullPointerException if id is null
	 * @throws IllegalArgumentException if offset > id.length
	 * @throws IllegalArgumentException if offset < 0
	 */
	public static native int getId(byte[] id, int offset);

}
