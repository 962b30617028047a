// Stand-in for Zelory's Compression: the constraints a compress call applies, in order.
package id.zelory.compressor.constraint

import java.io.File

class Compression {
    internal val constraints: MutableList<Constraint> = mutableListOf()

    fun constraint(constraint: Constraint) {
        constraints.add(constraint)
    }
}

interface Constraint {
    fun isSatisfied(imageFile: File): Boolean

    fun satisfy(imageFile: File): File
}
