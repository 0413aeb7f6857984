#!/usr/bin/env python3
"""Finds the Java files of src/main/java that compile together (javac, to a fixpoint: files with
errors are dropped until the rest compiles) and writes them to src/build/parts.txt.
Usage: python3 src/build/parts.py CLASSPATH_FILE R_DIR [STUBS_DIR]
CLASSPATH_FILE holds the compile class path (AAR classes, jars, android-all) on one line."""
import os, re, subprocess, sys, tempfile

def main():
    cp = open(sys.argv[1]).read().strip()
    extra = [os.path.join(d, f) for root in sys.argv[2:] for d, _, fs in os.walk(root)
             for f in fs if f.endswith('.java')]
    files = sorted(os.path.join(d, f) for d, _, fs in os.walk('src/main/java') for f in fs
                   if f.endswith('.java') and f.count('.') == 1)
    err = re.compile(r'^(\S+\.java):\d+: error:', re.M)
    with tempfile.TemporaryDirectory() as tmp:
        while True:
            with open(os.path.join(tmp, 'files'), 'w') as f:
                f.write('\n'.join(files + extra))
            out = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                                  '-proc:none', '-implicit:none', '-d', os.path.join(tmp, 'out'),
                                  '-cp', cp, '@' + os.path.join(tmp, 'files')],
                                 capture_output=True, text=True).stderr
            bad = set(err.findall(out))
            bad_extra = bad.intersection(extra)
            if bad_extra:
                sys.exit('errors outside src/main/java:\n' + out[:5000])
            print(f'{len(files)} files, {len(bad)} with errors', file=sys.stderr)
            if not bad:
                break
            files = [f for f in files if f not in bad]
    with open('src/build/parts.txt', 'w') as f:
        f.write(''.join(p[len('src/main/java/'):] + '\n' for p in files))

if __name__ == '__main__':
    main()
