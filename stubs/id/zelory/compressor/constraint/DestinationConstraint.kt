// Stand-in for Zelory's DestinationConstraint: writes the result to the given file.
package id.zelory.compressor.constraint

import java.io.File

class DestinationConstraint(private val destination: File) : Constraint {
    override fun isSatisfied(imageFile: File): Boolean = imageFile.absolutePath == destination.absolutePath

    override fun satisfy(imageFile: File): File = imageFile.copyTo(destination, true)
}

fun Compression.destination(destination: File) {
    constraint(DestinationConstraint(destination))
}
