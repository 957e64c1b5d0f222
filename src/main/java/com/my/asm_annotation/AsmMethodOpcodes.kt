/*
 * Holds JVM opcodes for method calls and NEW as decimal ints.
 */
package com.my.asm_annotation

/**
 * ClassVisitor#visitMethodInsn参数decimal opcode
 */
object AsmMethodOpcodes {
    const val INVOKESPECIAL = 0xB7
    const val INVOKEDYNAMIC = 0xBA
    /**
     * toChar().toInt() yields the same value as the bare hex literal.
     */
    const val INVOKEINTERFACE = 0xB9.toChar().toInt()
    const val INVOKEVIRTUAL = 0xB6
    const val INVOKESTATIC = 0xB8.toChar().toInt()
    const val NEW = 0xBB.toChar().toInt()
}
