/*
 * Holds either the p_2 given to the constructor (kind 0) or nothing (kind 1, value stays null
 * until assigned). getCosObject casts value to p_2 or D5.a according to kind, and readBytes copies
 * the p_2's p0() stream fully into a byte array.
 */
package app.pdf.cos;

import D5.p_2;

import common.PreferencesHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PdfStreamHolder implements PdfObjectHolder {

    public final int kind;
    public D5.b_2 value;

    public PdfStreamHolder(p_2 arg) {
        this.kind = 0;
        this.value = arg;
    }

    public PdfStreamHolder() {
        this.kind = 1;
    }

    @Override
    public final D5.b_2 getCosObject() {
        switch (this.kind) {
            case 0: {
                return (p_2) this.value;
            }
        }
        return (D5.a) this.value;
    }

    public byte[] readBytes() throws IOException {
        InputStream inputStream = null;
        try {
            // value must hold a p_2 here, whatever kind is; the stream is closed in finally even
            // when copying fails.
            inputStream = ((p_2) this.value).p0();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            PreferencesHolder.copy(inputStream, outputStream);
            return outputStream.toByteArray();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
