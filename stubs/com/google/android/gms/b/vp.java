// Stand-in for Play services' copy of the nano protobuf write exception
// (protobuf-javanano's OutOfSpaceException and the like).
package com.google.android.gms.b;

import java.io.IOException;

public class vp extends IOException {
    vp(IOException cause) {
        super(cause);
    }
}
