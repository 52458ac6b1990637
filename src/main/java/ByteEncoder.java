/*
 * Pairs a type byte with one in-memory byte stream. The one-argument constructor opens a writer
 * whose bytes getBytes returns. The two-argument constructor opens a reader over the given data
 * and also passes the type and data to PayloadHandler.handlePayload.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteEncoder {
	public byte type;
	private ByteArrayOutputStream outputBuffer = null;
	private DataOutputStream dataOutput = null;
	private ByteArrayInputStream inputBuffer = null;
	private DataInputStream dataInput = null;

	public ByteEncoder() {
	}

	public ByteEncoder(byte value) {
		this.type = value;
		outputBuffer = new ByteArrayOutputStream();
		dataOutput = new DataOutputStream(outputBuffer);
	}

	public ByteEncoder(byte value, byte[] data) {
		this.type = value;
		inputBuffer = new ByteArrayInputStream(data);
		dataInput = new DataInputStream(inputBuffer);
		PayloadHandler.handlePayload(value, data);
	}

	/**
	 * Only valid on an instance built with the one-argument constructor; other instances have a
	 * null outputBuffer, so this call would throw.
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
	 * Closes whichever of the two streams was opened and discards any IOException, so calling it
	 * never throws a checked exception.
	 */
	public final void close() {
		try {
			if (dataInput != null) {
				dataInput.close();
			}

			if (dataOutput != null) {
				dataOutput.close();
			}
		} catch (IOException ignored) {
		}
	}
	}
