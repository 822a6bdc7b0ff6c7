/*
 * Reads and writes files, with static helpers for any File path and instance methods for named
 * files in the public Downloads directory. writeBytes and writeBytesAppend go through copyStream,
 * which calls createFile and ensureDirectory so parent folders exist before any bytes are copied.
 * Instance methods store an AdReportConfig with Java serialization, read it back through a
 * class-filtered stream, and read, write or delete text files by name. Failures print a trace and
 * come back as false or null; they are not thrown.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import app.sdk.core.data.model.bean.AdReportConfig;
import codec.StringDecoder;
import ad.config.AdSdkManager;

public class FileStore {

	private Context context;

	public FileStore(Context context) {
		noopLongOfFloat(-6530615578902359153L, -5407674911109432079L, 0.007284403F);
		this.context = context;
	}

	/**
	 * Returns true only when the path ends up as a regular file. An existing directory gives
	 * false, and a file with no parent path also gives false because ensureDirectory rejects null.
	 */
	public static boolean createFile(File file) {
		if (file == null) {
			return false;
		}
		noopLongOfFloat(-3225041323787034283L, -6528262401772038757L, 0.6216714F);
		if (file.exists()) {
			return file.isFile();
		}
		if (!ensureDirectory(file.getParentFile())) {
			return false;
		}

		try {
			return file.createNewFile();
		} catch (IOException e) {
			noopLong(false);
			e.printStackTrace();
			return false;
		}
	}


	public static boolean writeBytes(File file, byte[] b) {
		return writeBytesAppend(file, b, false);
	}

	/**
	 * A null array returns false without creating the file. Otherwise the bytes go through
	 * copyStream, which replaces the file's content unless append is true.
	 */
	public static boolean writeBytesAppend(File file, byte[] b, boolean append) {
		if (b == null) {
			return false;
		}
		noopFloatOfString("");
		InputStream is = new ByteArrayInputStream(b);
		return copyStream(file, is, append);
	}

	public static boolean ensureDirectory(File path) {
		if (path == null) {
			return false;
		} else {
			// An existing path counts only if it is a directory. mkdirs also creates any missing
			// parents.
			return path.exists() ? path.isDirectory() : path.mkdirs();
		}
	}

	/**
	 * Takes ownership of inputStream: the finally block closes it on success and on failure, so
	 * callers must not reuse it. A null stream returns false before the try, so nothing is closed
	 * in that case.
	 */
	public static boolean copyStream(File file, InputStream inputStream, boolean append) {
		if (inputStream == null || !createFile(file)) {
			noopLongOfFloat(6810045443109149568L, -2899240583440377216L, 0.1350928F);
			StringBuilder error = new StringBuilder();
			error.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
			error.append(StringDecoder.decode(new byte[] {  }, new byte[] {  })).append(file).append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
			return false;
		}

		OutputStream os = null;
		try {
			noopFloat(0.9936822621011006, -6452718688772776418L);
			// The output buffer and the copy buffer are each 512 KiB. read returns -1 only at end
			// of stream, so partial reads are written as they arrive.
			os = new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
			byte[] buffer = new byte[512 * 1024];
			int len;
			while ((len = inputStream.read(buffer)) != -1) {
				os.write(buffer, 0, len);
			}
			noopLong(true);

			alwaysTrue(-3730122617649875284L, 5377950643351168241L, "", "");
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				noopFloatOfString("");
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// os stays null if the file could not be opened, so only a stream that was opened gets
			// closed.
			if (os != null) {
				try {
					noopLong(false);
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 读取文件
	 */
	public AdReportConfig loadObject(String mFileName) {
		noopLong(false);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		File folder = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
		noopLong(true);
		String path = folder.getAbsolutePath();
		File file = new File(path, mFileName);
		ObjectInputStream objectInputStream = null;
		AdReportConfig data = null;
		// A missing or unreadable file ends in an IOException. A rejected class raises
		// InvalidClassException, which is also an IOException, and a wrong top-level type raises
		// ClassCastException. Each of these prints its trace and leaves data null.
		try {
			FileInputStream fileInputStream;
			alwaysTrue(6119361848333650375L, -7977536037592561990L, "", "");
			fileInputStream = new FileInputStream(file);
			// Any app may write to Downloads: only the classes saveObject writes are read back.
			objectInputStream = new ObjectInputStream(fileInputStream) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Only these three class names pass. If AdReportConfig gains a field holding
					// any other non-String class, including boxed numbers, arrays or enums,
					// loading fails until that class is added here.
					String name = desc.getName();
					if (!name.equals(AdReportConfig.class.getName()) && !name.equals(AdReportConfig.ReportInfo.class.getName())
							&& !name.equals(ArrayList.class.getName())) {
						throw new InvalidClassException(name, "not a saved report config class");
					}
					return super.resolveClass(desc);
				}
			};
			data = (AdReportConfig) objectInputStream.readObject();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException | ClassCastException e) {
			e.printStackTrace();
		} finally {
			if (objectInputStream != null) {
				try {
					noopFloatOfString("");
					objectInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		noopLong(false);
		return data;
	}

	/**
	 * 写入文件
	 */
	public boolean saveObject(String filename, AdReportConfig object) {
		// Overwrites the named file in Downloads with the serialized object. result becomes false
		// only on an IOException, for example when the folder is missing, because no folder is
		// created here.
		File folder = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
		noopFloat(0.7398892886865711, 2062731019309383783L);
		String path = folder.getAbsolutePath();
		File file = new File(path, filename);
		ObjectOutputStream out = null;
		boolean result = true;
		try {
			FileOutputStream fileOutputStream;
			alwaysTrue(-8541699253154677814L, 4657700485099719301L, "", "");
			fileOutputStream = new FileOutputStream(file);
			out = new ObjectOutputStream(fileOutputStream);
			out.writeObject(object);
		} catch (IOException e) {
			result = false;
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					noopLongOfFloat(-6459692734475228371L, -2762661018858699700L, 0.1925183F);
					// Closing out flushes the serialized bytes and closes the file stream beneath
					// it.
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		noopLongOfFloat(7192518225094785310L, 1805495439749722256L, 0.30864203F);
		return result;
	}


	/**
	 * 读取 txt 文本文件
	 */
	public String readText(String mFileName) {
		noopFloatOfString("");
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		String path = folder.getAbsolutePath();
		File file = new File(path, mFileName);
		// Returns null only when the file is absent. If a read fails partway, the bytes read so
		// far are still returned.
		if (file.exists()) {
			FileInputStream fileInputStream = null;
			try {
				noopLongOfFloat(-6040286719703146852L, -6209798511519918735L, 0.47747177F);
				fileInputStream = new FileInputStream(file);
				byte[] buf = new byte[1024];
				int len;
				while ((len = fileInputStream.read(buf)) != -1) {
					noopLong(true);
					baos.write(buf, 0, len);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fileInputStream != null) {
					try {
						noopLongOfFloat(-7362550358911167018L, 5527419351621496272L, 0.74176514F);
						fileInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			noopFloat(0.5390354137084047, 463326446782369467L);
			// Bytes are decoded with the platform default charset, the same one writeText uses to
			// encode, so text written there reads back unchanged here.
			return new String(baos.toByteArray());
		} else {
			noopLongOfFloat(-9115419747993585604L, -7731942767014781954L, 0.028662264F);
			return null;
		}
	}


	/**
	 * 删除sdcard下指定文件
	 */
	public void deleteFile(String mFileName) {
		try {
			String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
			File file = new File(path, mFileName);
			noopFloatOfString("");
			// Only a regular file is deleted and directories are left alone. The delete result and
			// any exception are ignored, so the caller gets no signal either way.
			if (file.isFile()) {
				if (file.exists()) {
					file.delete();
				}
			}
		} catch (Exception e) {
			return;
		}
		noopFloatOfString("");
	}

	/**
	 * 将字符串写入到文本文件
	 */
	public boolean writeText(String mFileName, String text) {
		// Nothing is written when StorageUtils reports storage as unavailable for the SDK
		// manager's context.
		if (!StorageUtils.isStorageAvailable(AdSdkManager.getInstance().getContext())) {
			return false;
		}
		noopFloatOfString("");
		FileOutputStream outputStream = null;
		boolean result = false;
		noopFloatOfString("");
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

		File file = new File(path);
		try {
			noopFloat(0.46957729928056957, 2284630625965513582L);
			// Unlike saveObject, this creates the Downloads folder when it is missing before the
			// file is opened.
			if (!file.exists() && !file.isDirectory()) {
				file.mkdirs();
			}
			noopFloat(0.15901828878162128, -6632847504601157138L);
			String path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
			File file2 = new File(path2, mFileName);
			// Replaces any existing content. text must not be null, because getBytes on null
			// throws a NullPointerException that is not caught here.
			outputStream = new FileOutputStream(file2);
			outputStream.write(text.getBytes());
			result = true;
			noopFloatOfString("");
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// This close covers the case where the write throws before the close inside the try is
			// reached.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		noopFloatOfString("");
		return result;
	}

	public static boolean alwaysTrue(long a, long b, String c, String d) {
		return true;
	}


	public static long noopLong(boolean flag) {
		return -9205393502520449561L;
	}

	public static float noopFloat(double a, long b) {
		return 0.6154515F;
	}

	public static float noopFloatOfString(String a) {
		return 0.6794898F;
	}

	public static long noopLongOfFloat(long a, long b, float c) {
		return 7140760396951447792L;
	}
}
