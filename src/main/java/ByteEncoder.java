import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Works in one of two modes, chosen by the constructor. The byte-only form builds an in-memory
 * writer. The form taking data builds a reader over that data. The no-argument form sets up
 * neither.
 */
public final class ByteEncoder {
	public byte byteValue;
	private java.io.ByteArrayOutputStream outputBuffer = null;
	private java.io.DataOutputStream dataOutput = null;
	private java.io.ByteArrayInputStream inputBuffer = null;
	private java.io.DataInputStream dataInput = null;

	public ByteEncoder() {
	}

	public ByteEncoder(byte value) {
		this.byteValue = value;
		outputBuffer = new ByteArrayOutputStream();
		dataOutput = new DataOutputStream(outputBuffer);
	}

	public ByteEncoder(byte value, byte[] data) {
		this.byteValue = value;
		inputBuffer = new ByteArrayInputStream(data);
		dataInput = new DataInputStream(inputBuffer);
		PayloadHandler.handlePayload(value, data);
	}

	/**
	 * Only valid in write mode; otherwise the output buffer is null and this throws
	 * NullPointerException.
	 */
	public final byte[] getBytes() {
		return outputBuffer.toByteArray();
	}

	public final DataInputStream getDataInput() {
		return dataInput;
	}

	public final DataOutputStream getDataOutput() {
		return dataOutput;
	}

	/**
	 * Closes whichever streams exist and swallows any IOException, so any mode may call it.
	 */
	public final void close() {
		try {
			if (dataInput != null) {
				dataInput.close();
			}

			if (dataOutput != null) {
				dataOutput.close();
			}
		} catch (java.io.IOException ignored) {
		}
	}
	}
