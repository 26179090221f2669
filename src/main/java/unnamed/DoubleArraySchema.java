/*
 * Encodes and decodes double[] values one element at a time: sizeOf and writeArray send doubles to
 * a StreamingWriter, each preceded by beginElement with this schema's descriptor, while newBuilder
 * and writeElement refill a GrowableDoubleArray whose position marks the next free slot.
 */
package unnamed;

public final class DoubleArraySchema extends PrimitiveArraySchema {
    public static final DoubleArraySchema INSTANCE = new DoubleArraySchema(DoubleValueSchema.INSTANCE);

    public DoubleArraySchema(ValueSchema elementSchema) {
        super(elementSchema);
    }

    @Override
    public final int sizeOf(Object obj) {
        double[] values = (double[]) obj;
        // getClass() works as a null check: a null array throws NullPointerException here instead
        // of later.
        values.getClass();
        return values.length;
    }

    @Override
    public final void writeElement(ElementReader reader, int i, Object obj) {
        GrowableDoubleArray builder = (GrowableDoubleArray) obj;
        builder.getClass();
        double value = reader.readDoubleElement(this.descriptor, i);
        // buffer and position are read only after ensureRoom, so the write goes into whatever
        // array ensureRoom leaves in place.
        ArrayBuilderSupport.ensureRoom(builder);
        double[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object newBuilder(Object obj) {
        double[] values = (double[]) obj;
        values.getClass();
        GrowableDoubleArray builder = new GrowableDoubleArray();
        builder.buffer = values;
        // Position starts at the array's length, so elements read later are appended after the
        // existing values.
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyArray() {
        return new double[0];
    }

    @Override
    public final void writeArray(ElementWriter writer, Object obj, int i) {
        double[] values = (double[]) obj;
        writer.getClass();
        values.getClass();
        // i is a count: only the first i elements are written.
        for (int i2 = 0; i2 < i; i2++) {
            double d = values[i2];
            StreamingWriter streamingWriter = (StreamingWriter) writer;
            SchemaDescriptor descriptor = this.descriptor;
            descriptor.getClass();
            streamingWriter.beginElement(descriptor, i2);
            streamingWriter.writeDouble(d);
        }
    }
}
