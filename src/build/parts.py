#!/usr/bin/env python3
"""Finds the Java and Kotlin files of src/main/java that compile together (kotlinc, then javac,
to a fixpoint: files with errors are dropped until the rest compiles) and writes them to
src/build/parts.txt, less those in src/build/parts-excluded.txt.
Usage: python3 src/build/parts.py CLASSPATH_FILE KOTLINC_CLASSPATH_FILE R_DIR [STUBS_DIR...]
CLASSPATH_FILE holds the compile class path (AAR classes, jars, android-all) on one line;
KOTLINC_CLASSPATH_FILE the class path of kotlin-compiler-embeddable and its dependencies."""
import os, re, subprocess, sys, tempfile

ERR = re.compile(r'^(\S+\.(?:java|kt)):\d+:(?:\d+:)? error:', re.M)
DECL = re.compile(r'^\s*(?:[a-z]+\s+)*(?:class|object|interface)\s+(\w+)', re.M)


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


def sources(root, ext):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs
                  if f.endswith(ext) and f.count('.') == 1)


def main():
    cp = open(sys.argv[1]).read().strip()
    kcp = open(sys.argv[2]).read().strip()
    roots = sys.argv[3:]
    excluded = set('src/main/java/' + l.strip() for l in open('src/build/parts-excluded.txt') if l.strip())
    files = [f for f in sources('src/main/java', '.java') + sources('src/main/java', '.kt')
             if f not in excluded]
    extra = [f for r in roots for f in sources(r, '.java') + sources(r, '.kt')]
    with tempfile.TemporaryDirectory() as tmp:
        while True:
            kt = [f for f in files + extra if f.endswith('.kt')]
            java = [f for f in files + extra if f.endswith('.java')]
            src = os.path.join(tmp, 'src')
            subprocess.run(['rm', '-rf', src, os.path.join(tmp, 'k'), os.path.join(tmp, 'j')])
            for f in java:  # kotlinc reads the Java sources of the set only
                link = os.path.join(src, f.lstrip('/'))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(os.path.abspath(f), link)
            out = ''
            if kt:
                out += subprocess.run(['java', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                                       '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                                       '-cp', cp, '-d', os.path.join(tmp, 'k')] + kt + [src],
                                      capture_output=True, text=True).stderr
            if not ERR.search(out):  # kotlinc writes nothing when any file fails: javac waits
                with open(os.path.join(tmp, 'files'), 'w') as f:
                    f.write('\n'.join(java))
                out += subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                                       '-proc:none', '-implicit:none', '-d', os.path.join(tmp, 'j'),
                                       '-cp', os.path.join(tmp, 'k') + ':' + cp,
                                       '@' + os.path.join(tmp, 'files')],
                                      capture_output=True, text=True).stderr
            bad = set(ERR.findall(out))
            if bad.intersection(extra):
                sys.exit('errors outside src/main/java:\n' + out[:5000])
            print(f'{len(files)} files, {len(bad)} with errors', file=sys.stderr)
            if not bad:
                break
            files = [f for f in files if f not in bad]
            bad_kt = {f for f in bad if f.endswith('.kt')}
            while bad_kt:  # Kotlin files that name a class of a dropped Kotlin file go too
                names = {n for f in bad_kt for n in DECL.findall(read(f))}
                bad_kt = {f for f in files if f.endswith('.kt') and names
                          and re.search(r'\b(' + '|'.join(names) + r')\b', read(f))}
                files = [f for f in files if f not in bad_kt]
    with open('src/build/parts.txt', 'w') as f:
        f.write(''.join(p[len('src/main/java/'):] + '\n' for p in sorted(files)))


if __name__ == '__main__':
    main()
