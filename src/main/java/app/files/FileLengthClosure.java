/*
 * Around closure that unpacks the state array packed by FileManager.getFileLength and runs the
 * static size count with the directory and flags. The slots are fixed: manager, directory, photo
 * flag, video flag, join point.
 */
package app.files;

import org.aspectj.runtime.internal.Conversions;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FileLengthClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        FileManager fileManager = (FileManager) this.state[0];
        File parentFile = (File) this.state[1];
        boolean isPhoto = Conversions.booleanValue(this.state[2]);
        boolean isVideo = Conversions.booleanValue(this.state[3]);
        JoinPoint joinPoint = (JoinPoint) this.state[4];
        // The total is boxed because AroundClosure.run returns Object; getFileLength unboxes it
        // with Conversions.longValue.
        return new Long(FileManager.computeFileLength(parentFile, isPhoto, isVideo));
    }

    public FileLengthClosure(Object[] state) {
        super(state);
    }
}
